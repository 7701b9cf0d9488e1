CREATE TABLE mobileNumberfinder (mobilenumber TEXT, operatorname TEXT, statename TEXT, lat TEXT, lang TEXT);
INSERT INTO mobileNumberfinder VALUES
 ('9810', 'Airtel', 'Delhi', '28.6139', '77.2090'),
 ('9820', 'Vodafone', 'Mumbai', '19.0760', '72.8777'),
 ('9822', 'Idea', 'Maharashtra', '18.5204', '73.8567'),
 ('9825', 'Vodafone', 'Gujarat', '23.0225', '72.5714'),
 ('9830', 'Vodafone', 'Kolkata', '22.5726', '88.3639'),
 ('9840', 'Airtel', 'Chennai', '13.0827', '80.2707'),
 ('9845', 'Airtel', 'Karnataka', '12.9716', '77.5946'),
 ('9848', 'Idea', 'Andhra Pradesh', '17.3850', '78.4867'),
 ('9876', 'Airtel', 'Punjab', '30.7333', '76.7794'),
 ('9895', 'Airtel', 'Kerala', '8.5241', '76.9366'),
 ('212', 'Any carrier', 'New York', '40.7128', '-74.0060'),
 ('213', 'Any carrier', 'California', '34.0522', '-118.2437'),
 ('312', 'Any carrier', 'Illinois', '41.8781', '-87.6298'),
 ('416', 'Any carrier', 'Ontario', '43.6532', '-79.3832'),
 ('514', 'Any carrier', 'Quebec', '45.5017', '-73.5673'),
 ('604', 'Any carrier', 'British Columbia', '49.2827', '-123.1207'),
 ('300', 'Jazz', 'Pakistan', '33.6844', '73.0479'),
 ('333', 'Ufone', 'Pakistan', '33.6844', '73.0479'),
 ('345', 'Telenor', 'Pakistan', '33.6844', '73.0479');
CREATE TABLE isdcodes (country TEXT, isdcode TEXT);
INSERT INTO isdcodes VALUES
 ('India', '91'), ('Pakistan', '92'), ('United States', '1'), ('United Kingdom', '44'),
 ('Australia', '61'), ('Germany', '49'), ('France', '33'), ('Japan', '81'), ('China', '86'),
 ('United Arab Emirates', '971');
CREATE TABLE stdcodes (city TEXT, stdcode TEXT);
INSERT INTO stdcodes VALUES
 ('Delhi', '11'), ('Mumbai', '22'), ('Kolkata', '33'), ('Chennai', '44'), ('Bangalore', '80'),
 ('Hyderabad', '40'), ('Pune', '20'), ('Ahmedabad', '79'), ('Nagpur', '712'), ('Jaipur', '141'),
 ('Lucknow', '522'), ('Chandigarh', '172');
